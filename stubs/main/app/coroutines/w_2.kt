// Stand-in for R8's image-loader strong memory cache holder: e is the weak cache evicted entries go to.
package app.coroutines

class w_2(@JvmField val e: Any?)
