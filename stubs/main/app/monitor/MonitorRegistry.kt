// Stand-in for the image loader's component registry (nothing is registered in it here).
package app.monitor

class MonitorRegistry
