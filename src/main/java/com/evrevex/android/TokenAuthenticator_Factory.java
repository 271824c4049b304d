package com.evrevex.android;

import dagger.internal.Factory;

/**
 * TokenAuthenticator has a no-argument constructor, so one shared factory instance serves every
 * caller. Each get() still builds a new authenticator; scoping is left to the component.
 */
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private static final TokenAuthenticator_Factory INSTANCE = new TokenAuthenticator_Factory();

  @Override
  public TokenAuthenticator get() {
    return new TokenAuthenticator();
  }

  public static Factory<TokenAuthenticator> create() {
    return INSTANCE;
  }
}
