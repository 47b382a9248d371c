// Stand-in for an unidentified library tracker object (constructed only).
package tracking

class Tracker
