/*
 * Holds a structure's description taken from a DescriptorBuilder. The constructor copies the
 * builder's element names, descriptors and optionality flags into arrays, and the index-based
 * getters read those arrays directly. Equality compares the serial name, the type-parameter
 * descriptors, the element count and each element descriptor's serial name and kind. The hash code
 * comes from a lazily evaluated value, and toString renders each index inside parentheses after
 * the serial name.
 */
package app.serial;

import collections.CollectionJoiner;
import collections.IndexedItem;
import collections.IndexedIterable;
import collections.IndexingIterator;
import collections.MapHelpers;
import collections.MapperFunction;

import core.LazyValue;
import core.ValuePair;

import formatting.ElementNameFormatter;

import iterables.ArrayIterableFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kinds.Kind;

import lambdas.DescriptorLambda;

import ranges.ViewBindings;

import runtime.Intrinsics;

import v4.DescriptorArrays;
import v4.ElementNameSource;

public final class PluginGeneratedSerialDescriptor implements SerialDescriptor, ElementNameSource {
   public final SerialDescriptor[] typeParameterDescriptors;
   public final String[] elementNames;
   public final Kind kind;
   public final int elementsCount;
   public final LazyValue hashCodeValue;
   public final SerialDescriptor[] elementDescriptors;
   public final boolean[] elementOptionality;
   public final String serialName;
   /**
    * Holds the same names as elementNames, but as a set: duplicate names collapse to one entry,
    * while elementNames keeps every position.
    */
   public final HashSet uniqueNames;

   /**
    * elementsCount is stored as given and never checked against the builder's list sizes. The
    * index getters read the arrays directly, so any index outside an array throws
    * ArrayIndexOutOfBoundsException.
    */
   public PluginGeneratedSerialDescriptor(String serialName, Kind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
      Intrinsics.checkNotNullParameter(serialName, "serialName");
      this.serialName = serialName;
      this.kind = kind;
      this.elementsCount = elementsCount;
      ArrayList names = builder.elementNames;
      Intrinsics.checkNotNullParameter(names, "<this>");
      HashSet nameSet = new HashSet(MapHelpers.capacityFor(MapperFunction.sizeOrDefault(names, 12)));
      CollectionJoiner.addAllTo(names, nameSet);
      this.uniqueNames = nameSet;
      this.elementNames = (String[])names.toArray(new String[0]);
      this.elementDescriptors = DescriptorArrays.toArray(builder.elementDescriptors);
      builder.elementAnnotations.toArray(new List[0]);
      this.elementOptionality = CollectionJoiner.toBooleanArray(builder.elementOptionality);
      Intrinsics.checkNotNullParameter(this.elementNames, "<this>");
      // Pairs each element name with its position; for example, names x and y give (x, 0) and (y,
      // 1).
      IndexedIterable indexed = new IndexedIterable(new ArrayIterableFactory(this.elementNames, 2), 0);
      ArrayList entries = new ArrayList(MapperFunction.sizeOrDefault(indexed, 10));
      Iterator iterator = indexed.iterator();

      while(true) {
         IndexingIterator indexing = (IndexingIterator)iterator;
         // The loop ends when the wrapped source iterator is exhausted; it checks the source, not
         // the indexing wrapper.
         if (!((Iterator)indexing.source).hasNext()) {
            break;
         }

         IndexedItem item = (IndexedItem)indexing.next();
         Object value = item.value;
         Integer index = item.index;
         entries.add(new ValuePair(value, index));
      }

      // The name-to-index map is built but not kept.
      MapHelpers.toMap(entries);
      this.typeParameterDescriptors = DescriptorArrays.toArray(typeParameters);
      // The hash code is computed lazily.
      DescriptorLambda hashCodeLambda = new DescriptorLambda(this, 4);
      this.hashCodeValue = new LazyValue(hashCodeLambda);
   }

   @Override
   public final String getSerialName() {
      return this.serialName;
   }

   @Override
   public final Kind getKind() {
      return this.kind;
   }

   @Override
   public final int getElementsCount() {
      return this.elementsCount;
   }

   @Override
   public final String getElementName(int index) {
      return this.elementNames[index];
   }

   @Override
   public final Set getElementNameSet() {
      return this.uniqueNames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof PluginGeneratedSerialDescriptor) {
         SerialDescriptor descriptor = (SerialDescriptor)other;
         if (Intrinsics.areEqual(this.serialName, descriptor.getSerialName())) {
            PluginGeneratedSerialDescriptor generated = (PluginGeneratedSerialDescriptor)other;
            if (Arrays.equals(this.typeParameterDescriptors, generated.typeParameterDescriptors)) {
               int count = descriptor.getElementsCount();
               int ownCount = this.elementsCount;
               if (ownCount == count) {
                  for(int i = 0; i < ownCount; ++i) {
                     SerialDescriptor[] descriptors = this.elementDescriptors;
                     if (!Intrinsics.areEqual(descriptors[i].getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(descriptors[i].getKind(), descriptor.getElementDescriptor(i).getKind())) {
                        return false;
                     }
                  }

                  return true;
               }
            }
         }
      }

      return false;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return this.elementDescriptors[index];
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.elementOptionality[index];
   }

   @Override
   public final int hashCode() {
      return ((Number)this.hashCodeValue.getValue()).intValue();
   }

   @Override
   public final String toString() {
      ElementNameFormatter formatter = new ElementNameFormatter(this, 8);
      String name = this.serialName;
      return CollectionJoiner.joinToString(ViewBindings.until(0, this.elementsCount), ", ", name + '(', ")", formatter, 24);
   }
}
