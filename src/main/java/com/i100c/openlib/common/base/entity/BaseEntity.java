package com.i100c.openlib.common.base.entity;

import java.io.Serializable;

/**
 * Base of the model beans. Serializable, because beans travel in Intent extras.
 */
public class BaseEntity implements Serializable {
}
