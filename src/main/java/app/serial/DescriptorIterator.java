/*
 * Read-only iterator over a descriptor's elements. It yields element descriptors when kind is 0
 * and element names otherwise. It counts remaining down from the element count and turns that
 * count into an ascending index, so elements come out in index order.
 */
package app.serial;

import java.util.Iterator;

import markers.MappedMarker;

public final class DescriptorIterator implements Iterator, MappedMarker {
   public final SerialDescriptor descriptor;
   public final int kind;

   /**
    * Elements not yet returned; it starts at the element count and is 0 once iteration is done.
    */
   public int remaining;

   /**
    * Both branches do the same work; only next looks at kind to decide what to return.
    */
   public DescriptorIterator(SerialDescriptor descriptor, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.descriptor = descriptor;
            this.remaining = descriptor.getElementsCount();
            return;
         default:
            this.descriptor = descriptor;
            this.remaining = descriptor.getElementsCount();
            return;
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         return this.remaining > 0;
      default:
         return this.remaining > 0;
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
      case 0: {
         // Kind 0 walks the element descriptors.
         SerialDescriptor current = this.descriptor;
         // The index is the count minus remaining before the decrement: with 3 elements, remaining
         // 3, 2, 1 gives indices 0, 1, 2. next does not check hasNext, so one more call asks the
         // descriptor for index 3.
         return current.getElementDescriptor(current.getElementsCount() - this.remaining--);
      }
      default: {
         // Any other kind walks the element names.
         SerialDescriptor current = this.descriptor;
         return current.getElementName(current.getElementsCount() - this.remaining--);
      }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
