// Stand-in for the Matisse picker (com.zhihu.matisse.filter), which no registry serves: written
// from this project's callers. The base of the project's filters given to addFilter; the system
// picker applies none.
package com.zhihu.matisse.filter;

public abstract class Filter {

    /**
     * One kilo, for sizes in bytes: 3 * K * K is 3 MB.
     */
    public static final int K = 1024;
}
