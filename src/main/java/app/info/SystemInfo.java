/*
 * Shared singleton whose getVersion only forwards to VersionCompat.getVersion().
 */
package app.info;

import compat.VersionCompat;

public final class SystemInfo {
   public static final SystemInfo instance = new SystemInfo();

   public final int getVersion() {
      return VersionCompat.getVersion();
   }
}
