package app.stub;

import com.google.common.base.Preconditions;

import df.d_2;

import java.util.concurrent.Executor;

/**
 * Base class for gRPC stubs.
 */
public abstract class StubBase<S extends StubBase<S>> {

    public final d_2 channel;

    public final df.c_2 callOptions;

    /**
     * Constructor for use by subclasses, with the given call options.
     *
     * @param channel the channel that this stub will use to do communications
     * @param callOptions the runtime call options to be applied to every call on this stub
     */
    public StubBase(d_2 channel, df.c_2 callOptions) {
        // Guava throws NullPointerException with the argument name as message. channel is checked
        // first, so if both are null the message is "channel".
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    /**
     * Subclasses must return a new stub of their own type built from the given arguments.
     * withOption and withExecutor rely on this and never alter this stub's final fields.
     */
    public abstract S build(d_2 channel,
                               df.c_2 callOptions);

    /**
     * Returns the {@link df.c_2} of this stub.
     */
    public final df.c_2 getCallOptions() {
        return callOptions;
    }

    /**
     * Returns a new stub on the same channel with call options updated from {@code option}.
     */
    public final S withOption(df.b_2 option) {
        return build(channel, callOptions.l(option));
    }

    /**
     * Returns a new stub on the same channel whose call options use the given executor.
     */
    public final S withExecutor(Executor executor) {
        return build(channel, callOptions.n(executor));
    }

    /**
     * Used by newStub and newStubWithOptions, whose options already carry the stub type.
     */
    public interface StubFactory<T extends StubBase<T>> {
        T create(d_2 channel, df.c_2 callOptions);
    }
}
