package com.app.renrenying.feature.Product.Bean;

/**
 * Reply of the cooperative institutions; it is handed on unread.
 */
public class CooperativeInstitutionReponseBean {
}
