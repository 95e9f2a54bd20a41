/*
 * Pairs an int count with a reentrant lock created at construction.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter 
{
	public final ReentrantLock lock;
	public int count;
	public LockedCounter() 
	{
		this.lock = new ReentrantLock();
	}
}
