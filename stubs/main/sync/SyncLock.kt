// Stand-in for kotlinx.coroutines' Mutex under the name SwitchCallback kind 14 uses: it is the real Mutex.
package sync

import kotlinx.coroutines.sync.Mutex

interface SyncLock : Mutex
