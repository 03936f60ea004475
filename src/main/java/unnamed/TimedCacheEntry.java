/*
 * One time field and one pair of links serve whichever queue kind selects; every accessor for the
 * other queue defers to AbstractCacheEntry. kind has to stay the same while the entry is linked,
 * because the same fields are read as access data for 0 and as write data for 1.
 */
package unnamed;

/**
 * kind 0 — хранит время и ссылки очереди доступа, kind 1 — очереди записи.
 */
public final class TimedCacheEntry extends AbstractCacheEntry {
   /**
    * Any value other than 0 or 1 sends every getter and setter to the superclass.
    */
   public byte kind;
   /**
    * Volatile, so a time written by one thread is seen by readers on other threads without a lock.
    */
   public volatile long time;
   public CacheEntry next;
   public CacheEntry previous;

   @Override
   public final long getAccessTime() {
      // A kind 1 entry reports the superclass access time, because time then holds its write time.
      switch (kind) {
         case 0:
            return time;
         default:
            return super.getAccessTime();
      }
   }

   @Override
   public final CacheEntry getNextInAccessQueue() {
      switch (kind) {
         case 0:
            return next;
         default:
            return super.getNextInAccessQueue();
      }
   }

   @Override
   public final CacheEntry getNextInWriteQueue() {
      switch (kind) {
         case 1:
            return next;
         default:
            return super.getNextInWriteQueue();
      }
   }

   @Override
   public final CacheEntry getPreviousInAccessQueue() {
      switch (kind) {
         case 0:
            return previous;
         default:
            return super.getPreviousInAccessQueue();
      }
   }

   @Override
   public final CacheEntry getPreviousInWriteQueue() {
      switch (kind) {
         case 1:
            return previous;
         default:
            return super.getPreviousInWriteQueue();
      }
   }

   @Override
   public final long getWriteTime() {
      switch (kind) {
         case 1:
            return time;
         default:
            return super.getWriteTime();
      }
   }

   @Override
   public final void setAccessTime(long time) {
      switch (kind) {
         case 0:
            this.time = time;
            return;
         default:
            super.setAccessTime(time);
            return;
      }
   }

   @Override
   public final void setNextInAccessQueue(CacheEntry next) {
      switch (kind) {
         case 0:
            this.next = next;
            return;
         default:
            super.setNextInAccessQueue(next);
            return;
      }
   }

   @Override
   public final void setNextInWriteQueue(CacheEntry next) {
      switch (kind) {
         case 1:
            this.next = next;
            return;
         default:
            super.setNextInWriteQueue(next);
            return;
      }
   }

   @Override
   public final void setPreviousInAccessQueue(CacheEntry previous) {
      switch (kind) {
         case 0:
            this.previous = previous;
            return;
         default:
            super.setPreviousInAccessQueue(previous);
            return;
      }
   }

   @Override
   public final void setPreviousInWriteQueue(CacheEntry previous) {
      switch (kind) {
         case 1:
            this.previous = previous;
            return;
         default:
            super.setPreviousInWriteQueue(previous);
            return;
      }
   }

   @Override
   public final void setWriteTime(long time) {
      switch (kind) {
         case 1:
            this.time = time;
            return;
         default:
            super.setWriteTime(time);
            return;
      }
   }
}
