// Stand-in for the offers SDK's boost impression view controller: the view side the boost
// impression presenter asks to recheck visibility.
package com.rallelio.sdk.boost;

interface BoostImpressionViewController {

    void checkVisibility();
}
