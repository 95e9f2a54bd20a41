/*
 * The start command: starts the backend stand-in on 127.0.0.1, points the app's settings at it,
 * then runs the app under Robolectric (HostSession) reading commands on standard input.
 */
package stubs.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.backend.BackendStub;

public final class AppHost {
    public static void main(String[] args) throws Exception {
        BackendStub stub = BackendStub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.applySettings();
        System.out.println("backend stand-in on " + stub.baseUrl());
        Result result = JUnitCore.runClasses(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("! " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        stub.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
