/*
 * Carries one immutable int tag fixed by the constructor and has no other state or behaviour.
 */
package common;

/**
 * ProfileDatabase's companion object (R8 merged the app's companion objects into one class and
 * told them apart by a tag; 20 is this one). DashboardViewModel builds the one database instance
 * while holding it as the lock.
 */
public final class TaggedCompanion {
    public final int tag;

    public TaggedCompanion(int tag) {
        this.tag = tag;
    }
}
