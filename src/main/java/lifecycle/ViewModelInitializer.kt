package lifecycle

import kotlin.jvm.internal.f_2

import app.async.jobs.MultiLambda

/**
 * Holds a view-model class and the initializer lambda that creates it, as plain JVM fields; no logic.
 */
class ViewModelInitializer(
    @JvmField val a: f_2,
    @JvmField val b: MultiLambda
)
