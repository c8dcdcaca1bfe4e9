/*
 * Prints each argument from its own task on the shared pool, tagged with the running thread's
 * name, and exits once all have printed.
 */
import com.brilelix.utility.ThreadPoolManager;
import java.util.concurrent.CountDownLatch;

public class Example {
    public static void main(String[] args) throws InterruptedException {
        // With no arguments the count is zero, so await returns at once.
        CountDownLatch done = new CountDownLatch(args.length);
        for (String word : args) {
            ThreadPoolManager.getInstance().execute(() -> {
                System.out.println(Thread.currentThread().getName() + ": " + word);
                done.countDown();
            });
        }
        done.await();
        System.exit(0);
    }
}
