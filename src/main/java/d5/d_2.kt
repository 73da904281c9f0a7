package d5

import kotlin.jvm.internal.f_2

import app.async.jobs.MultiLambda

/**
 * Holds an f_2 and a MultiLambda as plain JVM fields; no logic.
 */
class d_2(
    @JvmField val a: f_2,
    @JvmField val b: MultiLambda
)
