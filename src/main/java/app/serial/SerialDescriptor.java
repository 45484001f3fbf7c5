/*
 * Describes a structure by serial name, kind, and indexed element names, element descriptors and
 * optional flags.
 */
package app.serial;

import kinds.Kind;

public interface SerialDescriptor {
   String getSerialName();

   Kind getKind();

   int getElementsCount();

   String getElementName(int index);

   SerialDescriptor getElementDescriptor(int index);

   boolean isElementOptional(int index);
}
