/*
 * Polls a caller-supplied condition on a test object on its own single-thread executor until the
 * condition holds, the timeout passes or the evaluator throws. waitUntil wraps a CallableEvaluator
 * in a CancelableFutureTask, so cancelling the future also sets the evaluator's volatile flag.
 * That lets the polling loop stop between checks without an interrupt. Evaluator failures surface
 * as GeneralLeanFtException; a timeout or interruption yields false.
 */
package com.hp.lft.sdk;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WaitUntilTestObjectState {
	private static final Logger logger = LogFactory.getLogger(WaitUntilTestObjectState.class.getName());
	
	/**
	 * Default wait of 20000 ms used by the two-argument overload. It is a non-final static shared
	 * by every caller.
	 */
	protected static long DEFAULT_TIMEOUT = 20 * 1000; // 20 seconds (in milliseconds)
    
    public static <T extends TestObject> boolean waitUntil(T testObject, WaitUntilEvaluator<T> evaluator, 
    		long totalTimeOutInMilliseconds) throws GeneralLeanFtException
    {
    	final CancelableFutureTask task = new CancelableFutureTask(new CallableEvaluator<T>(testObject, evaluator));
    	// A new executor is created on each call and shut down in finally.
    	ExecutorService executor = Executors.newSingleThreadExecutor();
    	executor.execute(task);
    	try
    	{
        	return task.get(totalTimeOutInMilliseconds, TimeUnit.MILLISECONDS);
    	}
    	catch (ExecutionException e) 
    	{
    		// A GeneralLeanFtException thrown by the evaluator is rethrown as is; any other cause
    		// is wrapped.
    		if (e.getCause() instanceof GeneralLeanFtException) 
    		{
    			throw (GeneralLeanFtException)e.getCause();
    		}
    		throw new GeneralLeanFtException("Test object evaluator failed with exception" ,e );
		} 
    	catch (InterruptedException | TimeoutException e)  
    	{
    		// timeout or interruption: report the state as not reached
		}
    	finally
    	{
    		// Cancelling without interrupting only sets the evaluator's flag, so a sleep or
    		// evaluation already in progress runs to its end. awaitTermination then blocks up to
    		// ten minutes for the loop to exit. This also runs after a successful return, where
    		// cancelling a finished task has no effect.
    		task.cancel(false);
    		try
    		{
    			logger.debug("Going to wait for the task to finish");
    			executor.shutdown();
    			executor.awaitTermination(10, TimeUnit.MINUTES);
    		}
    		catch (Exception e)
    		{
    			logger.error("failed to cancel task and shutdown executor",e);
    		}
    	}
    	// Reached only after a timeout or interruption, since every other path returns or throws.
    	return false;	 
    }
    
    public static <T extends TestObject> boolean waitUntil(T testObject, WaitUntilEvaluator<T> evaluator) throws GeneralLeanFtException{
    	return waitUntil(testObject, evaluator, DEFAULT_TIMEOUT);
    }

	static class CallableEvaluator<T extends TestObject> implements CancelableCallable<Boolean>{

    	private final T testObject;
    	private final WaitUntilEvaluator<T> evaluator;
    	private volatile boolean cancelled = false;
    	public CallableEvaluator(T testObject, WaitUntilEvaluator<T> evaluator)
    	{
    		this.testObject = testObject;
    		this.evaluator = evaluator;
    	}
		@Override
		public Boolean call() throws Exception {
    		// With a 500 ms interval and a 2000 ms timeout, the condition is checked once
    		// immediately and then after each sleep, about four or five times in all.
    		int waitInterval = 500;
    		if(this.cancelled)
    		{
    			return false;
    		}
    		boolean result = this.evaluator.evaluate(this.testObject);
    		if(result)
    		{
    			return true;
    		}
    		while(!result && !this.cancelled)
    		{
    			Thread.sleep(waitInterval);
    			// Rechecks the flag after sleeping, so no evaluation starts once cancellation was
    			// requested during the sleep.
    			if(!this.cancelled)
    			{
    				result = this.evaluator.evaluate(this.testObject);
    			}
    		}
    		return result;
		}
		@Override
		public void cancel()
		{
			this.cancelled = true;
		}
	}
	
	static interface CancelableCallable<T> extends Callable<T>
	{
		void cancel();
	}
	
	static class CancelableFutureTask extends FutureTask<Boolean>
	{
		private final CancelableCallable<Boolean> callable;
		public CancelableFutureTask(CancelableCallable<Boolean> callable) 
		{
			super(callable);
			this.callable = callable;
		}
		 
		@Override
		public boolean cancel(boolean mayInterruptIfRunning)
		{
			// Flags the callable first so its loop sees the cancellation even when no interrupt is
			// sent.
			this.callable.cancel();
			return super.cancel(mayInterruptIfRunning);
		}
	}
	
	public static interface WaitUntilEvaluator<T extends TestObject>
	{
		boolean evaluate(T testObject) throws GeneralLeanFtException;
	}
}
