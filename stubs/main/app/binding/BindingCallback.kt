// Stand-in for the gesture detector's touch-slop holder that PurchaseSuspendLambda kind 0 builds from the view configuration.
package app.binding

class BindingCallback(val viewConfig: Any?)
