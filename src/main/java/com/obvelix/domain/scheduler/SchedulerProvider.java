/*
 * Abstraction that hands out an RxJava Scheduler through a single getter.
 */
package com.obvelix.domain.scheduler;

import rx.Scheduler;

public interface SchedulerProvider {
    Scheduler getScheduler();
}
