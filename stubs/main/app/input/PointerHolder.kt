// Stand-in for the drag scope PurchaseSuspendLambda kind 22 hands to its drag handler.
package app.input

interface PointerHolder
