/*
 * Stand-in for FastScroller of the fastscroll library (io.github.l4digital:fastscroll), which no
 * registry here serves. Only the member the app uses exists: the SectionIndexer interface that an
 * adapter implements to label positions in the scroll bubble.
 */
package com.l4digital.fastscroll;

public final class FastScroller {

    /**
     * Private here, so no scroller can be made; in the library, FastScroller is a view with public
     * constructors.
     */
    private FastScroller() {
    }

    /** Implemented by an adapter: the text shown in the bubble while the thumb is dragged. */
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
