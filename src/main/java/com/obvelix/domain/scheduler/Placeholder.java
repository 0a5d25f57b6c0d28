/*
 * Empty package-private class with no members or behaviour.
 */
package com.obvelix.domain.scheduler;

class Placeholder {
}
