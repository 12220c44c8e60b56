/*
 * Holds one app-list state value, a kind of AppsState: the loaded apps and the set of installed
 * package names, with equality, hashing and text built from both fields.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.Set;

public final class AppsSuccess extends AppsState {
        public final ArrayList apps;
        public final Set installedPackages;

        public AppsSuccess(ArrayList apps, Set installedPackages) {
            this.apps = apps;
            this.installedPackages = installedPackages;
        }

        @Override
        public final boolean equals(Object other) {
            // Same instance is equal at once. Otherwise the other object must be an AppsSuccess
            // whose apps and installedPackages are both equal. Apps are compared as ArrayLists, so
            // order counts; the packages are compared as Sets, so order does not.
            if (this != other) {
                if (other instanceof AppsSuccess) {
                    AppsSuccess otherSuccess = (AppsSuccess) other;
                    if (!this.apps.equals(otherSuccess.apps) || !this.installedPackages.equals(otherSuccess.installedPackages)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash covers both fields that equals compares. For example, an apps hash of 2 and
            // a installedPackages hash of 5 give 2*31+5 = 67.
            return this.installedPackages.hashCode() + (this.apps.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The text starts with "Success", not the class name, so an empty state prints as
            // Success(apps=[], installedPackages=[]).
            return "Success(apps=" + this.apps + ", installedPackages=" + this.installedPackages + ")";
        }
    }
