package com.obvelix.data.json;

/**
 * Reply with code and message only (see CommonBean).
 */
public class IsMobileLegelBean extends CommonBean {
}
