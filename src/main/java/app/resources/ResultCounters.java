/*
 * Three public integer counters that start at zero and are updated directly.
 */
package app.resources;

public final class ResultCounters {

   public int retryCount = 0;
   public int errorCount = 0;
   public int cacheHits = 0;
}
