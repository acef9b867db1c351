/*
 * Mutable holder for a single ConfigData reference, null until assigned.
 */
package unnamed;

public final class ConfigHolder {

	public ConfigData config;
}
