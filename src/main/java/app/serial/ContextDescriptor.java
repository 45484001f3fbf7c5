/*
 * Ties a plugin-generated descriptor to a class handle. Kind, element count, element names,
 * element descriptors and optionality are all forwarded to the wrapped original. The serial name
 * is rebuilt as the original's serial name followed by the class name in angle brackets. Two
 * instances are equal only when both the original and the class handle match.
 */
package app.serial;

import kinds.Kind;

import reflection.ClassHandle;

import runtime.ClassRef;
import runtime.Intrinsics;

public final class ContextDescriptor implements SerialDescriptor {
   public final ClassHandle kClass;
   public final SerialDescriptor original;
   public final String name;

   /**
    * kClass must really be a ClassRef, because both this constructor and hashCode cast it; for
    * example, serial name "User" with class name "a.B" gives the name "User<a.B>".
    */
   public ContextDescriptor(PluginGeneratedSerialDescriptor original, ClassHandle kClass) {
      Intrinsics.checkNotNullParameter(kClass, "kClass");
      this.original = original;
      this.kClass = kClass;
      StringBuilder builder = new StringBuilder();
      builder.append(original.serialName);
      builder.append('<');
      builder.append(((ClassRef)kClass).getName());
      builder.append('>');
      this.name = builder.toString();
   }

   @Override
   public final Kind getKind() {
      return this.original.getKind();
   }

   @Override
   public final String getSerialName() {
      return this.name;
   }

   @Override
   public final int getElementsCount() {
      return this.original.getElementsCount();
   }

   @Override
   public final boolean equals(Object other) {
      // Anything that is not a ContextDescriptor, including null, returns false; the break out of
      // the labelled block is the only way to reach true, and it is taken only when the original
      // and kClass both compare equal.
      boolean result;
      label33: {
         boolean notEqual = false;
         ContextDescriptor descriptor;
         if (other instanceof ContextDescriptor) {
            descriptor = (ContextDescriptor)other;
         } else {
            descriptor = null;
         }

         if (descriptor == null) {
            return false;
         }

         result = notEqual;
         if (Intrinsics.areEqual(this.original, descriptor.original)) {
            result = notEqual;
            if (Intrinsics.areEqual(descriptor.kClass, this.kClass)) {
               break label33;
            }
         }

         result = notEqual;
         return result;
      }

      result = true;
      return result;
   }

   @Override
   public final String getElementName(int index) {
      return this.original.getElementName(index);
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return this.original.getElementDescriptor(index);
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.original.isElementOptional(index);
   }

   @Override
   public final int hashCode() {
      // Mixes the class handle's hash with the hash of the composed name, which already contains
      // the original's serial name: 31 times the handle hash plus the hash of "User<a.B>".
      return ((ClassRef)this.kClass).hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContextDescriptor(kClass: ");
      builder.append(this.kClass);
      builder.append(", original: ");
      builder.append(this.original);
      builder.append(')');
      return builder.toString();
   }
}
