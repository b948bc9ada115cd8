package app.billing

/**
 * Wynik POST /billing/checkout: `{purchased, checkoutUrl}`.
 * checkoutUrl=null, gdy serwer zwrócił pusty adres.
 */
data class CheckoutDecision(val purchased: Boolean, val checkoutUrl: String?)
