/*
 * Implements y1_2 by reporting a level and size, and by forwarding the l and n calls to the k_2
 * stored in children. The three constructors fill children differently: a 256-slot ByteTrieNode
 * array, null, or a k_2 wrapping a d0 built from level, size and callback. Only that last form
 * supports l and n.
 */
package net.lorralin;

import app.datastore.k_2;

import n.d0;
import n.q_2;
import n.y1_2;
import n.y_2;

public final class ByteTrieNode implements y1_2 {
  public final Object children;
  public final int level;
  public final int size;

  public ByteTrieNode() {
    this.children = new ByteTrieNode[256];
    this.level = 0;
    this.size = 0;
  }

  @Override
  public int i() {
    return this.size;
  }

  @Override
  public q_2 l(long key, q_2 value, q_2 leafValue, q_2 nodeValue) {
    // The cast holds only when children is a k_2, which only the three-argument constructor
    // stores.
    return ((k_2) this.children).l(key, value, leafValue, nodeValue);
  }

  @Override
  public q_2 n(long key, q_2 value, q_2 leafValue, q_2 nodeValue) {
    return ((k_2) this.children).n(key, value, leafValue, nodeValue);
  }

  @Override
  public int p() {
    return this.level;
  }

  public ByteTrieNode(int level, int size) {
    this.level = level;
    // only the low three bits count; 0 stands for 8
    int low = size & 7;
    // For example, size 13 keeps 5, and size 16 keeps 0, which becomes 8, so the stored size is
    // always 1 to 8.
    this.size = low == 0 ? 8 : low;
    this.children = null;
  }

  public ByteTrieNode(int level, int size, y_2 callback) {
    this.level = level;
    this.size = size;
    this.children = new k_2(new d0(level, size, callback));
  }
}
