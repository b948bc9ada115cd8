package app.sky2

import app.coroutines.ResourceHolder

/** Handler of a [app.calvezo.PathRule]: the matched path is served by [holder]'s `handleRequest`. */
class PathRuleHandler(@JvmField val holder: ResourceHolder)
