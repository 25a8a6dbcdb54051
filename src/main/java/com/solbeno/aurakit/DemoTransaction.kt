/*
 * One transaction of the showcase's list.
 */
package com.solbeno.aurakit

/** A showcase transaction: its [title] and signed [amount] as shown. */
data class DemoTransaction(
    val title: String,
    val amount: String,
)
