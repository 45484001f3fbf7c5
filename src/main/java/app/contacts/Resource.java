/*
 * Immutable wrapper that pairs a ResourceStatus with optional data and an optional message. equals
 * and hashCode use all three fields and compare data and message null-safely. status is
 * dereferenced in hashCode, so it must be non-null. toString is finished by HashHelper.append with
 * the message and the closing parenthesis.
 */
package app.contacts;

import kotlin.jvm.internal.Intrinsics;
import text.HashHelper;

public final class Resource<T> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Enum constants are singletons, so comparing status by identity is enough.
        if (this.status != resource.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public Resource(ResourceStatus status, T obj, String message) {
        this.status = status;
        this.data = obj;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resource(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", message=");
        return HashHelper.append(sb, this.message, ")");
    }

    public final ResourceStatus status;
    public final T data;
    public final String message;
}
