/*
 * Keeps one executor for the application, created at startup and shut down at destruction; execute
 * hands tasks to it.
 */
package de.renleno.jasper4oracle.server.appscope;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Singleton;

/**
 * Runs tasks on a shared pool of threads.
 *
 */
@Singleton
public class ThreadPoolService { 
	
	private  ThreadPoolExecutor threads;

	@PostConstruct 
	void init(){ 
		threads= (ThreadPoolExecutor) Executors.newCachedThreadPool();
		// Core 20 is accepted while the maximum is still unbounded, and idle threads above the
		// core end after 300 seconds.
		threads.setCorePoolSize(20);
		threads.setMaximumPoolSize(2000);
		threads.setKeepAliveTime(300, TimeUnit.SECONDS);
		
	} 

	@PreDestroy
	void destroy(){
		threads.shutdown();
	}
	
	public void execute(Runnable runnable){
		// With 2000 threads busy, or after shutdown, this throws RejectedExecutionException.
		threads.execute(runnable);
	}
}
