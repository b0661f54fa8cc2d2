package com.app.renrenying.feature.Product.Bean;

/**
 * Reply of the product introduction; it is handed on unread.
 */
public class ProductionIntroductionReponseBean {
}
