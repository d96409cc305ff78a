// Stand-in for libsu's Shell: there is no root here. The shell is a non-root one, root is never
// granted, and every command fails (exit code 1, message on stderr), so the app's own root-error
// path runs.
package com.topjohnwu.superuser;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Shell implements Closeable {
    public static final int UNKNOWN = -1;
    public static final int NON_ROOT_SHELL = 0;
    public static final int ROOT_SHELL = 1;

    private static final Shell SHELL = new Shell();

    private Shell() {
    }

    public static Shell getShell() {
        return SHELL;
    }

    /** False: root has not been (and cannot be) granted here. */
    public static Boolean isAppGrantedRoot() {
        return Boolean.FALSE;
    }

    public static Job cmd(String... commands) {
        return new Job(commands);
    }

    public int getStatus() {
        return NON_ROOT_SHELL;
    }

    public boolean isRoot() {
        return false;
    }

    @Override
    public void close() {
    }

    public static final class Job {
        private final List<String> commands;

        private Job(String... commands) {
            this.commands = Arrays.asList(commands);
        }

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

        public int getCode() {
            return 1;
        }

        public boolean isSuccess() {
            return false;
        }
    }
}
