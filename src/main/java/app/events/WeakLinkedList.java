/*
 * Doubly linked nodes that hold elements through weak references, with head and tail pointers. The
 * filter rejects null, which `ref.get()` returns once an element is collected.
 */
package app.events;

import java.lang.ref.WeakReference;

public final class WeakLinkedList<E> {

  public Node<E> head;
  public Node<E> tail;
  public final androidx.core.util.Predicate<E> filter = element -> element != null;

  public static final class Node<T> {
    public Node<T> prev;
    public Node<T> next;
    public final WeakReference<T> ref;

    public Node(T value) {
      this.ref = new WeakReference(value);
    }
  }
}
