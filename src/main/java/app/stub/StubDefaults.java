package app.stub;

import com.google.common.base.Strings;

import java.util.logging.Logger;

/**
 * Shared settings for stub implementations.
 */
public final class StubDefaults {

    /**
     * Named after this class. rejectRunnable below is read once when the class loads. It is true
     * only when the variable holds "true" in any letter case, and it is non-final, so code may
     * overwrite it later.
     */
    public static final Logger logger = Logger.getLogger(StubDefaults.class.getName());

    /**
     * Set from the {@code GRPC_CLIENT_CALL_REJECT_RUNNABLE} environment variable.
     */
    public static boolean rejectRunnable = !Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))
            && Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));

    /**
     * Call option key holding the stub type used for a call.
     */
    public static final df.c_2.c_3<StubType> stubTypeKey = df.c_2.c_3.b("internal-stub-type");

    public enum StubType {BLOCKING, FUTURE, ASYNC}

}
