package app.dispatch4

/** The view-action collector of an input page; the same job as ViewActionCollector. */
typealias Form2ViewActionHandler = ViewActionCollector
