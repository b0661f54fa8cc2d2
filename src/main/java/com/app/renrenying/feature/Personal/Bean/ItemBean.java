package com.app.renrenying.feature.Personal.Bean;

/**
 * Element of the trade record screen's itemList, which no code fills yet.
 */
public class ItemBean {
}
