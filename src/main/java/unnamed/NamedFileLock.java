/*
 * Combines an in-process lock, shared by name, with an optional file lock that serializes work
 * across processes. Instances created with the same name share one ReentrantLock from a static
 * map, so acquire on one blocks acquire on the others. Each release must follow an acquire on the
 * same thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {

    /**
     * Maps each name to its ReentrantLock. Access is synchronized on the map itself, and this
     * class never removes entries.
     */
    public static final HashMap LOCKS = new HashMap<>();

    public FileChannel lockChannel;

    public final File lockFile;

    public final Lock threadLock;

    public NamedFileLock(String str, File file) {
        // For the name "app" and directory d the lock file is d/app.lck; with no directory it
        // stays null.
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        HashMap hashMap = LOCKS;
        Lock lock;
        synchronized (hashMap) {
            Object obj = hashMap.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                hashMap.put(str, obj);
            }
            lock = (Lock) obj;
        }
        this.threadLock = lock;
    }

    // Locks within the process and, if asked, also through a file lock across processes.
    public final void acquire(boolean acrossProcesses) {
        this.threadLock.lock();
        if (acrossProcesses) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel fileChannel = new FileOutputStream(file).getChannel();
                try {
                    fileChannel.lock();
                } catch (IOException e) {
                    fileChannel.close();
                    throw e;
                }
                this.lockChannel = fileChannel;
            } catch (IOException e) {
                // A missing directory or a failed file lock is swallowed. Only the thread lock
                // stays held, so the caller sees no error and gets no cross-process exclusion.
                this.lockChannel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.lockChannel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException e) {
        }
        // The channel is closed before unlocking, so the file lock is freed before other threads
        // in this process can go on. ReentrantLock throws IllegalMonitorStateException if the
        // current thread does not hold it.
        this.threadLock.unlock();
    }
}
