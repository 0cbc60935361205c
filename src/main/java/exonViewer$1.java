/**
 * Empty class with no fields or methods.
 */
class exonViewer$1 {}
