// Stand-in for libsu's Shell: there is no root here. The shell is a non-root one, root is never
// granted, and every command fails (message on stderr), so the app's own root-error path runs.
package com.topjohnwu.superuser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Shell {
    private static final Shell SHELL = new Shell();

    private Shell() {
    }

    public static Shell getShell() {
        return SHELL;
    }

    public static Job cmd(String... commands) {
        return new Job(commands);
    }

    public boolean isRoot() {
        return false;
    }

    public static final class Job {
        private final List<String> commands;

        private Job(String... commands) {
            this.commands = Arrays.asList(commands);
        }

        /**
         * No command runs here, while libsu runs the commands in the shell and returns their
         * output and exit status; here getOut is always empty and isSuccess always false.
         */
        public Result exec() {
            return new Result(Collections.singletonList(
                    "no root shell in this build; not run: " + String.join("; ", commands)));
        }
    }

    public static final class Result {
        private final List<String> err;

        private Result(List<String> err) {
            this.err = err;
        }

        public List<String> getOut() {
            return Collections.emptyList();
        }

        public List<String> getErr() {
            return err;
        }

        public boolean isSuccess() {
            return false;
        }
    }
}
