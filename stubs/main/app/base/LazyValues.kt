// Stand-ins for kotlin's Lazy and Triple under the names PurchaseSuspendLambda uses: the real types.
package app.base

typealias LazyValue = Lazy<Any?>

typealias TriplePair = Triple<Any?, Any?, Any?>
