package app.stub;

import df.d_2;

public abstract class AbstractStub<S extends AbstractStub<S>> extends StubBase<S> {
  /**
   * Returns a new async stub with the given channel in its default configuration.
   */

  public static <T extends StubBase<T>> T newStub(
      StubFactory<T> factory, d_2 channel) {
    // Delegates with df.c_2.k as the options, so the stub type is still set to ASYNC below.
    return newStubWithOptions(factory, channel, df.c_2.k);
  }

  /**
   * Returns a new async stub with the given channel and options.
   */

  public static <T extends StubBase<T>> T newStubWithOptions(
      StubFactory<T> factory, d_2 channel, df.c_2 options) {
    // q receives stubTypeKey and ASYNC, so every stub made here is marked async. The result of q,
    // not options itself, is what reaches the factory.
    return factory.create(channel, options.q(StubDefaults.stubTypeKey,
        StubDefaults.StubType.ASYNC));
  }

  /**
   * Constructor for use by subclasses, with the given call options.
   *
   * @param channel the channel that this stub will use to do communications
   * @param callOptions the runtime call options to be applied to every call on this stub
   */
  public AbstractStub(d_2 channel, df.c_2 callOptions) {
    // StubBase null-checks both arguments and throws NullPointerException.
    super(channel, callOptions);
  }
}
