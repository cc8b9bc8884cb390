#!/usr/bin/env python3
"""A plain local stand-in for the device cloud's remote WebDriver server; it is not that service.

It drives no device. It opens and ends sessions, prints each "mobile:" command that executeScript
sends, with its parameters, and answers with a value of the type the helper reads: timers are
kept for real, activity sync answers true, and every other command answers a text telling what it
received.

Usage: python3 stubs/device_cloud.py [port]    (default 4723, listening on 127.0.0.1 only)
"""
import json
import re
import sys
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sessions = {}  # session id -> {timer id -> {"start": ms, "stop": ms}}


class W3CError(Exception):
    def __init__(self, status, error, message):
        super().__init__(message)
        self.status, self.error = status, error


def now_ms():
    return int(time.monotonic() * 1000)


def run_script(timers, script, params):
    print(script, json.dumps(params, sort_keys=True), flush=True)
    timer_id = params.get("timerId")
    if script == "mobile:timer:start":
        timers[timer_id] = {"start": now_ms()}
        return None
    if script == "mobile:timer:stop":
        timers.setdefault(timer_id, {})["stop"] = now_ms()
        return None
    if script == "mobile:timer:info":
        timer = timers.get(timer_id)
        if not timer or "start" not in timer:
            raise W3CError(400, "invalid argument", f"timer {timer_id!r} was never started")
        return timer.get("stop", now_ms()) - timer["start"]
    if script == "mobile:activity:sync":
        return True
    return f"stand-in received {script} {json.dumps(params, sort_keys=True)}"


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, status, value):
        body = json.dumps({"value": value}).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_call(self, method):
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"{}")
        path = self.path.split("?")[0].rstrip("/")
        try:
            if method == "POST" and path.endswith("/session"):
                caps = body.get("capabilities", {})
                requested = dict((caps.get("firstMatch") or [{}])[0], **caps.get("alwaysMatch", {}))
                session_id = uuid.uuid4().hex
                sessions[session_id] = {}
                return self.reply(200, {"sessionId": session_id, "capabilities": requested})
            match = re.search(r"/session/([^/]+)(/execute/sync)?$", path)
            if not match or (method, bool(match.group(2))) not in {("POST", True), ("DELETE", False)}:
                raise W3CError(404, "unknown command", f"{method} {self.path} is not served by the stand-in")
            session_id = match.group(1)
            if session_id not in sessions:
                raise W3CError(404, "invalid session id", f"no session {session_id}")
            if method == "DELETE":
                del sessions[session_id]
                return self.reply(200, None)
            args = body.get("args") or [{}]
            return self.reply(200, run_script(sessions[session_id], body.get("script"), args[0]))
        except W3CError as e:
            self.reply(e.status, {"error": e.error, "message": str(e), "stacktrace": ""})

    def do_POST(self):
        self.handle_call("POST")

    def do_DELETE(self):
        self.handle_call("DELETE")

    def do_GET(self):
        self.handle_call("GET")

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 4723
    print(f"device cloud stand-in on http://127.0.0.1:{port}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
