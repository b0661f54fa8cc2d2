// Stand-in for MZBannerView, written for this app (see the class comment).
package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView: makes a holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
