// Stand-in for the offers SDK's internal boost response: a boost response that gives the
// properties its events are tracked with.
package com.rallelio.sdk.internal.boost;

import com.rallelio.sdk.boost.BoostResponse;

import java.util.Collections;
import java.util.Map;

public class BoostResponsePrivate extends BoostResponse {

    public BoostResponsePrivate(String id) {
        super(id);
    }

    public Map<String, String> getEventProperties() {
        return Collections.singletonMap("boost_id", getId());
    }
}
