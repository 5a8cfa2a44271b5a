// Stand-in for Facebook Audience Network's Ad (not served): the common type of the ads, passed to listeners.
package com.facebook.ads;

public interface Ad {
}
