/*
 * Acts as a click handler that starts a booking request from the captured dates and price, the
 * view model's current detail state and the signed-in Firebase user. Each invoke re-reads the
 * state, so a property loaded after the handler was built is still used.
 */
package app.detail;

import androidx.lifecycle.ViewModelKt;

import com.cylelix.app.data.Property;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineUtils;

import kotlin.Unit;

/**
 * Requests a booking for the selected dates when a property with an id is loaded.
 * Without a signed-in user, {@code onMissingUser} is invoked instead.
 */
public final class PropertyBookingAction implements Function0 {

    public final Long startDate;
    public final Long endDate;
    public final PropertyDetailViewModel viewModel;
    public final double price;
    public final Function0 onMissingUser;

    public PropertyBookingAction(Long startDate, Long endDate,
                                 PropertyDetailViewModel viewModel, double price, Function0 onMissingUser) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.viewModel = viewModel;
        this.price = price;
        this.onMissingUser = onMissingUser;
    }

    @Override
    public final Object invoke() {
        Long start = this.startDate;
        Long end;
        // Nothing happens if either date is null, no property is loaded or the property has no id;
        // in those cases onMissingUser is not called either.
        if (start != null && (end = this.endDate) != null) {
            long startDate = start;
            long endDate = end;
            final PropertyDetailViewModel viewModel = this.viewModel;
            Property property = ((PropertyDetailUiState) viewModel.stateEmitter.getValue()).property;
            if (property != null) {
                String propertyId = property.getPropertyId();
                if (propertyId != null) {
                    // authRepository.first is cast to FirebaseAuth, and the user id comes from
                    // getCurrentUser(), so no signed-in user yields a null id.
                    FirebaseAuth firebaseAuth = (FirebaseAuth) viewModel.authRepository.first;
                    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                    String userId = currentUser != null ? currentUser.getUid() : null;
                    if (userId == null) {
                        this.onMissingUser.invoke();
                    } else {
                        // The request runs in viewModelScope, so it is cancelled with the view
                        // model; invoke returns at once without waiting for it.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BookingRequestLambda(propertyId, userId, startDate, endDate, this.price, viewModel, null), 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
