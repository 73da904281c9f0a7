package repository

import com.google.firebase.auth.FirebaseAuth

/** Where the profile tab learns who is signed in: Firebase Auth. */
class UserRepository(val auth: FirebaseAuth = FirebaseAuth.getInstance())
