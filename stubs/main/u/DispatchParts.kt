// Stand-ins for two Compose/navigation values under R8 names (package u) that app.core.DispatchLambda hands to its
// cleanup tasks (kinds 6 and 7).
package u

class r_2

class a0_2
