package app.gallery;

import java.util.ArrayList;
import java.util.Set;

public final class AppsSuccess extends AppsState {
        public final ArrayList apps;
        public final Set installedPackages;

        public AppsSuccess(ArrayList arrayList, Set set) {
            this.apps = arrayList;
            this.installedPackages = set;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AppsSuccess) {
                    AppsSuccess appsSuccess = (AppsSuccess) obj;
                    if (!this.apps.equals(appsSuccess.apps) || !this.installedPackages.equals(appsSuccess.installedPackages)) {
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
            // a set hash of 5 give 2*31+5 = 67.
            return this.installedPackages.hashCode() + (this.apps.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Success(apps=" + this.apps + ", installedPackages=" + this.installedPackages + ")";
        }
    }
