// Stand-in for a compose-ui modifier-node interface under its R8 name (a node that answers hit tests by its bounds).
package a1

interface g_2
